/*
 * Supplies an Android Context together with a raw HashSet of ids.
 */
package app.device;

import android.content.Context;

import java.util.HashSet;

public interface ContextProvider {
  HashSet getIds();

  Context getContext();
}
