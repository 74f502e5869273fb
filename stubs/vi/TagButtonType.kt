// Stand-in for the YooMoney UI kit's tag button type (vi.TagButtonType; the kit is not served): the one type the list tags use.
package vi

enum class TagButtonType { NORMAL }
