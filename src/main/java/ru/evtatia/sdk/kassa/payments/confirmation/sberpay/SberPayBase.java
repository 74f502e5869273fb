/*
 * Empty abstract class with no fields or methods, usable only as a supertype.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay;

public abstract class SberPayBase {
}
