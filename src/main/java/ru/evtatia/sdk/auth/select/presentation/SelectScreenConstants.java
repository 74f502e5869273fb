/*
 * One static c_2 built from AccountListItemContent.instance, a fixed integer and false.
 */
package ru.evtatia.sdk.auth.select.presentation;

import n1.c_2;

public abstract class SelectScreenConstants {
    public static final c_2 accountListItem = new c_2(-279932028, AccountListItemContent.instance, false);
}
