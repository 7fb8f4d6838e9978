/*
 * Holds the two arguments the news-details screen receives, a news id and a category color, in a
 * map keyed by argument name. fromBundle reads them from a navigation Bundle and rejects a Bundle
 * that lacks either key; toBundle writes them back under the same keys and types. The nested
 * Builder starts from two values or copies an existing args object, lets callers change the
 * values, and build copies its map into a new args object, so later Builder changes do not reach
 * an object already built.
 */
package torlebex.zephyr.mediterana.ui.newsdetails;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NewsDetailsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private NewsDetailsFragmentArgs() {
  }

  private NewsDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static NewsDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NewsDetailsFragmentArgs __result = new NewsDetailsFragmentArgs();
    // Sets the loader the Bundle uses when it unparcels its contents, before any key is read.
    bundle.setClassLoader(NewsDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("newsId")) {
      long newsId;
      newsId = bundle.getLong("newsId");
      __result.arguments.put("newsId", newsId);
    } else {
      // A missing key throws instead of falling back to a default, so navigating here without an
      // id fails at once rather than showing item 0.
      throw new IllegalArgumentException("Required argument \"newsId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("categoryColor")) {
      int categoryColor;
      categoryColor = bundle.getInt("categoryColor");
      __result.arguments.put("categoryColor", categoryColor);
    } else {
      // The color is required in the same way; a Bundle with only the id is rejected here.
      throw new IllegalArgumentException("Required argument \"categoryColor\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getNewsId() {
    return (long) arguments.get("newsId");
  }

  @SuppressWarnings("unchecked")
  public int getCategoryColor() {
    return (int) arguments.get("categoryColor");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes the long and int back under the keys fromBundle reads, so toBundle followed by
    // fromBundle restores equal arguments.
    Bundle __result = new Bundle();
    if (arguments.containsKey("newsId")) {
      long newsId = (long) arguments.get("newsId");
      __result.putLong("newsId", newsId);
    }
    if (arguments.containsKey("categoryColor")) {
      int categoryColor = (int) arguments.get("categoryColor");
      __result.putInt("categoryColor", categoryColor);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && getClass() == object.getClass()) {
      NewsDetailsFragmentArgs that = (NewsDetailsFragmentArgs) object;
      if (arguments.containsKey("newsId") != that.arguments.containsKey("newsId")) {
        return false;
      }
      if (getNewsId() != that.getNewsId()) {
        return false;
      }
      if (arguments.containsKey("categoryColor") != that.arguments.containsKey("categoryColor")) {
        return false;
      }
      if (getCategoryColor() != that.getCategoryColor()) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Same fold as Long.hashCode: for id 5 the high half is 0, so 5 is added, giving 31 + 5 = 36
    // before 36 × 31 plus the color.
    result = 31 * result + (int)(getNewsId() ^ (getNewsId() >>> 32));
    result = 31 * result + getCategoryColor();
    return result;
  }

  @Override
  public String toString() {
    return "NewsDetailsFragmentArgs{"
        + "newsId=" + getNewsId()
        + ", categoryColor=" + getCategoryColor()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries of an existing args object, so values can be changed without altering the
     * original.
     */
    public Builder(NewsDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(long newsId, int categoryColor) {
      this.arguments.put("newsId", newsId);
      this.arguments.put("categoryColor", categoryColor);
    }

    @NonNull
    public NewsDetailsFragmentArgs build() {
      // The constructor copies this map, so the Builder can keep being changed and reused after
      // building.
      NewsDetailsFragmentArgs result = new NewsDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public NewsDetailsFragmentArgs.Builder setNewsId(long newsId) {
      this.arguments.put("newsId", newsId);
      return this;
    }

    @NonNull
    public NewsDetailsFragmentArgs.Builder setCategoryColor(int categoryColor) {
      this.arguments.put("categoryColor", categoryColor);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getNewsId() {
      return (long) arguments.get("newsId");
    }

    @SuppressWarnings("unchecked")
    public int getCategoryColor() {
      return (int) arguments.get("categoryColor");
    }
  }
}
