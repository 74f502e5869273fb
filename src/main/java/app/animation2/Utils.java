package app.animation2;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public abstract class Utils {
  /**
   * Per-thread scratch objects, so trimPath and getMatrixScale allocate nothing per call.
   */
  public static final ThreadLocalFactory pathMeasureLocal = new ThreadLocalFactory(0);
  public static final ThreadLocalFactory pathLocal = new ThreadLocalFactory(1);
  public static final ThreadLocalFactory tempPathLocal = new ThreadLocalFactory(2);
  public static final ThreadLocalFactory matrixPointsLocal = new ThreadLocalFactory(3);
  public static final float SQRT2_OVER_2 = (float) (Math.sqrt(2d) / 2d);

  public static void trimPath(
      Path path, float startValue, float endValue, float offset) {
    PathMeasure pathMeasure = (PathMeasure) pathMeasureLocal.get();
    Path trimPath = (Path) pathLocal.get();
    Path remainingPath = (Path) tempPathLocal.get();

    pathMeasure.setPath(path, false /* forceClosed */);
    float length = pathMeasure.getLength();

    // If the trim has no effect, the path is left unchanged.
    if ((startValue == 1f && endValue == 0f) || length < 1f || Math.abs(endValue - startValue - 1) < .01) {
      return;
    }

    // Fractions become distances along the path. For length 100, start 0.2, end 0.6 and offset
    // 0.5, the trim points are 70 and 110.
    startValue = length * startValue;
    endValue = length * endValue;
    offset *= length;

    float newStart = Math.min(startValue, endValue) + offset;
    float newEnd = Math.max(startValue, endValue) + offset;

    // If both trim points are beyond the bounds of the path in the same direction, we can
    // use the offset to wrap them back at the same time to get to the same relative trimmed
    // positions (since they are separated by the length of the path). We just need to normalize
    // them relative to the length.
    if (newStart >= length && newEnd >= length) {
      // floorMod works on ints, so wrapped positions lose their fractional part.
      newStart = MathUtils.floorMod(newStart, length);
      newEnd = MathUtils.floorMod(newEnd, length);
    }

    // If one trim point needs to wrap in a certain direction, we can wait until the trim points
    // have been offset by the length of the path to wrap at the same time and get to the same
    // relative trimmed path positions in the length of the trim path.
    if (newStart < 0f) {
      newStart = MathUtils.floorMod(newStart, length);
    }
    if (newEnd < 0f) {
      newEnd = MathUtils.floorMod(newEnd, length);
    }

    // Equal points after wrapping leave nothing visible, so the whole path is cleared.
    if (newStart == newEnd) {
      path.reset();
      return;
    }

    // A start past the end means the trim wraps. For start 80 and end 20, the start becomes -20
    // and the branch below adds the piece from 80 to 100.
    if (newStart >= newEnd) {
      newStart -= length;
    }

    trimPath.reset();

    pathMeasure.getSegment(newStart, newEnd, trimPath, true);
    // For 70 and 110 on length 100, the first segment covers 70 to 100 and this adds 0 to 10 from
    // the path start.
    if (newEnd > length) {
      remainingPath.reset();
      pathMeasure.getSegment(0, newEnd % length, remainingPath, true);
      trimPath.addPath(remainingPath);
    } else if (newStart < 0) {
      remainingPath.reset();
      pathMeasure.getSegment(newStart + length, length, remainingPath, true);
      trimPath.addPath(remainingPath);
    }
    // The path is overwritten in place, so the caller's path now holds only the trimmed part.
    path.set(trimPath);
  }

  public static float getDisplayDensity() {
    return Resources.getSystem().getDisplayMetrics().density;
  }

  public static float getMatrixScale(Matrix matrix) {
    float[] matrixValues = (float[]) matrixPointsLocal.get();
    // The array is shared on this thread and overwritten by mapPoints, so it is reset on every
    // call.
    matrixValues[0] = 0;
    matrixValues[1] = 0;
    matrixValues[2] = SQRT2_OVER_2;
    matrixValues[3] = SQRT2_OVER_2;
    matrix.mapPoints(matrixValues);
    // The mapped length of a unit-length diagonal gives the scale
    return (float) Math.hypot(matrixValues[2] - matrixValues[0], matrixValues[3] - matrixValues[1]);
  }

/**
 * Runtime exceptions propagate and checked exceptions from close are swallowed. A null argument
 * throws NullPointerException.
 */
public static void closeQuietly(Closeable closeable) {
  try {
      closeable.close();
  } catch (RuntimeException e) {
      throw e;
  } catch (Exception e) {
  }
}
}
