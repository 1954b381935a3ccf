package app.video.reveal;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.Random;

import lib.view.metrics.util.DimenUtil;

public class Particle {

  public static final int cellSize = DimenUtil.dpToPx(5.0F);
  public static Random random = new Random();

  public float x;
  public float y;
  public float radius;
  public float alpha;
  public int color;

  public Rect bounds;

  public Particle(int color, Rect bounds, Point position) {
    this.bounds = bounds;
    this.color = color;
    alpha = 1;
    radius = cellSize;
    x = bounds.left + cellSize * position.x;
    y = bounds.top + cellSize * position.y;
  }

  public void update(float p) {
    x += random.nextInt(bounds.width()) * p * (random.nextFloat() - .5f);
    y += random.nextInt(bounds.height() / 2) * p;
    radius -= random.nextInt(2) * p;
    alpha = (1 - p) * (random.nextFloat() + 1);
  }
}
