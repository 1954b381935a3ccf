package app.video.reveal;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

public class RevealAnimator extends ValueAnimator {

  public final View hostView;
  public final Particle[][] particles;
  public final Paint paint;

  public RevealAnimator(View hostView, Bitmap hostViewBitmap, Rect hostViewBounds) {
    setFloatValues(0f, 1f);
    setDuration(1500);

    this.paint = new Paint();
    this.hostView = hostView;
    this.particles = createParticles(hostViewBitmap, hostViewBounds);
  }

  @Override public void start() {
    super.start();
    hostView.invalidate();
  }

  public final Particle[][] createParticles(Bitmap hostViewBitmap, Rect hostViewBounds) {
    int hostViewWidth = hostViewBounds.width();
    int hostViewHeight = hostViewBounds.height();
    int numColumns = hostViewWidth / Particle.cellSize;
    int numRows = hostViewHeight / Particle.cellSize;
    int hostViewStepX = numColumns == 0 ? 0 : hostViewBitmap.getWidth() / numColumns;
    int hostViewStepY = numRows == 0 ? 0 : hostViewBitmap.getHeight() / numRows;

    Particle[][] particles = new Particle[numRows][numColumns];
    for (int row = 0; row < numRows; row++) {
      for (int column = 0; column < numColumns; column++) {
        int pixel = hostViewBitmap.getPixel(column * hostViewStepX, row * hostViewStepY);

        Point position = new Point(column, row);
        particles[row][column] = new Particle(pixel, hostViewBounds, position);
      }
    }
    return particles;
  }

  public void draw(Canvas canvas) {
    if (!isStarted()) return;

    for (Particle[] particleRow : particles) {
      for (Particle particle : particleRow) {
        particle.update((float) getAnimatedValue());
        paint.setColor(particle.color);
        paint.setAlpha((int) (Color.alpha(particle.color) * particle.alpha));
        canvas.drawCircle(particle.x, particle.y, particle.radius, paint);
      }
    }

    hostView.invalidate();
  }
}
