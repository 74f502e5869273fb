/*
 * Stateless static helpers for animation math; addMatchingKeyPath writes only into the caller's
 * list.
 */
package app.animation2;

import android.graphics.PointF;

import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.model.KeyPath;

import java.util.ArrayList;


public abstract class MathUtils {

  /**
   * Truncates both inputs to int, then floors the quotient: floorMod(-7, 3) gives quotient -2,
   * bumped to -3, result 2; a y of magnitude below 1 truncates to 0 and throws
   * ArithmeticException.
   */
  public static int floorMod(float x, float y) {
    int xInt = (int) x;
    int yInt = (int) y;
    int quotient = xInt / yInt;
    // Signs differ and there is a remainder: round the quotient towards negative infinity
    if ((xInt ^ yInt) < 0 && xInt % yInt != 0) {
      quotient--;
    }
    return xInt - yInt * quotient;
  }

  /**
   * When min exceeds max, min is returned.
   */
  public static float clamp(float value, float min, float max) {
    return Math.max(min, Math.min(max, value));
  }

  public static float lerp(float a, float b, float percentage) {
    return a + percentage * (b - a);
  }

  public static final PointF tempPoint = new PointF();
  public static PointF addPoints(PointF p1, PointF p2) {
    return new PointF(p1.x + p2.x, p1.y + p2.y);
  }

  public static void addMatchingKeyPath(KeyPath keyPath, int depth, ArrayList<KeyPath> accumulator,
      KeyPath currentPartialKeyPath, KeyPathElementContent content) {
    // Appends only on a full match at this depth, extending the partial path with the content's
    // name.
    if (keyPath.fullyResolvesTo(content.getName(), depth)) {
      String name = content.getName();
      KeyPath withKey = currentPartialKeyPath.addKey(name);
      KeyPath resolved = withKey.resolve(content);
      accumulator.add(resolved);
    }
  }

}
