// Stand-in for the payments SDK's SBP confirmation repository under the R8 name the SBP dependencies use (app.wrapper.f_2), which is not served.
package app.wrapper;

/** The SBP confirmation repository an SBP screen's dependencies hold; no caller reaches its members. */
public class f_2 {
}
