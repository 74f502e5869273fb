// Stand-in for the two-factor SDK's entry-point screen state root (ShowSettingsLabel as its states name it), which is not served.
package ru.evtatia.sdk.two_fa.entryPoint.presentation.ui;

/** What the two-factor entry-point screen shows: its states (such as InitialError) implement it. */
public interface ShowSettingsLabel {
}
