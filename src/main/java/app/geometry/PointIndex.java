package app.geometry;

import android.graphics.Point;

import java.util.Objects;

import app.StringDecoder;

public final class PointIndex {
  public final Point point;
  public final int index;

  public PointIndex(Point point, int index) {
    this.point = point;
    this.index = index;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PointIndex)) return false;

    PointIndex that = (PointIndex) o;
    if (!Objects.equals(point, that.point)) return false;
    if (index != that.index) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = point.hashCode();
    result = 31 * result + index;
    return result;
  }

  @Override
  public String toString() {
    return StringDecoder.decode("")
        + point
        + StringDecoder.decode("")
        + index
        + ")";
  }

  public final Point getPoint() { return point; }
}
