package app.animation2;

import android.graphics.PointF;

import h8.l_2;
import keypath.KeyPath;

import java.util.ArrayList;

import text.StringBuilderUtils;

public abstract class MathUtils {

  /**
   * Both arguments are truncated to int first, so fractions are dropped: floorMod(-1.5, 4) uses -1
   * and gives 3. A y below 1 in magnitude truncates to 0 and throws ArithmeticException.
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

  public static float clamp(float value, float min, float max) {
    return Math.max(min, Math.min(max, value));
  }

  public static float lerp(float a, float b, float percentage) {
    return StringBuilderUtils.interpolate(b, a, percentage, a);
  }

  public static final PointF tempPoint = new PointF();
  public static PointF addPoints(PointF p1, PointF p2) {
    return new PointF(p1.x + p2.x, p1.y + p2.y);
  }

  public static void addMatchingKeyPath(KeyPath keyPath, int depth, ArrayList<KeyPath> accumulator,
      KeyPath currentPartialKeyPath, l_2 content) {
    // Only content whose name matches at this depth is added, as a copy of the partial path with
    // that name appended and the content attached.
    if (keyPath.a(depth, content.getName())) {
      String name = content.getName();
      KeyPath withKey = new KeyPath(currentPartialKeyPath);
      withKey.a.add(name);
      KeyPath resolved = new KeyPath(withKey);
      resolved.b = content;
      accumulator.add(resolved);
    }
  }

}
