/*
 * Per-thread value source whose kind is fixed by the constructor's type code; each thread builds
 * its own value on its first get().
 */
package app.animation2;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.Random;

import platform.FrameCallbacks;

public final class ThreadLocalFactory extends ThreadLocal {
    public final int type;

  @Override
  public final Object initialValue() {
      // Codes 0 to 5 yield a fresh PathMeasure, Path, Path, float[4], prefixed StringBuilder or
      // Random; any other code yields frame callbacks tied to the calling thread.
      switch (type) {
          case 0: return new PathMeasure();
          case 1: return new Path();
          case 2: return new Path();
          case 3: return new float[4];
          case 4: return new StringBuilder("Picasso-");
          case 5: return new Random();
          default: {
              Object lock = FrameCallbacks.lock;
              Choreographer choreographer = Choreographer.getInstance();
              Looper looper = Looper.myLooper();
              // Other codes therefore work only on threads with a Looper.
              if (looper == null) {
                  throw new IllegalStateException("no Looper on this thread");
              }
              FrameCallbacks callbacks = new FrameCallbacks(choreographer, Handler.createAsync(looper));
              return callbacks.plus(callbacks.frameClock);
          }
      }
  }

public ThreadLocalFactory(int i) {
  this.type = i;
}
}
