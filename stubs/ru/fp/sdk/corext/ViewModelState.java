// Stand-in for the view-model state type of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext;

public interface ViewModelState {
}
