/*
 * Pairs two ViewModelState values into a key whose equality and hash depend on both fields in
 * order, so a pair (a, b) differs from (b, a) unless a equals b.
 */
package ru.fp.sdk.corext;

import java.util.UUID;

public final class PairKey {
   public final ViewModelState first;
   public final ViewModelState second;

   public PairKey(ViewModelState first, ViewModelState second) {
      super();
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      if (this != other) {
         if (other instanceof PairKey) {
            PairKey key = (PairKey)other;
            // Both fields must be non-null, since equals and hashCode call methods on them
            // directly.
            if (!this.first.equals(key.first) || !this.second.equals(key.second)) {
               return false;
            }

            return same;
         }

         same = false;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      return this.first.hashCode() * 31 + this.second.hashCode();
   }

   @Override
   public final String toString() {
      // Each call returns a new random UUID that has nothing to do with the fields, so two equal
      // keys print differently.
      String text = UUID.randomUUID().toString();
      return text;
   }
}
