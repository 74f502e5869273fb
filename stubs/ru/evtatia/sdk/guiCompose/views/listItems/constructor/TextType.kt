// Stand-in for the YooMoney UI kit's list text type (guiCompose TextType; the kit is not served): the files name no value of it.
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

enum class TextType
