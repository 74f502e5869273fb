// Stand-in for the two-factor SDK's session interactor marker interface, which is not served.
package ru.evtatia.sdk.two_fa.smsConfirm.impl

/** What a confirmation screen's reducer holds; callers cast it to the screen's interactor. */
interface SessionInteractor
