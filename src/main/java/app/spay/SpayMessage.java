/*
 * A BaseMessage that carries one message string, fixed at construction.
 */
package app.spay;

public final class SpayMessage extends BaseMessage {
   public final String message;

   public SpayMessage(String message) {
      this.message = message;
   }
}
