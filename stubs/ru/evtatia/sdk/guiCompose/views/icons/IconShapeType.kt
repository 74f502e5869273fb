// Stand-in for the YooMoney UI kit's icon shape (guiCompose IconShapeType; the kit is not served): the one shape the files name.
package ru.evtatia.sdk.guiCompose.views.icons

enum class IconShapeType { CIRCLE }
