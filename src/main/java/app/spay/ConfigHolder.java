/*
 * Wraps one ConfigSource in a final field set by the constructor.
 */
package app.spay;

public final class ConfigHolder {
   public final ConfigSource config;

   public ConfigHolder(ConfigSource config) {
      this.config = config;
   }
}
