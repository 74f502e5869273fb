// Stand-in for the SPay SDK's html content of a page (absent from the first commit)
package comparators

class HtmlContent
