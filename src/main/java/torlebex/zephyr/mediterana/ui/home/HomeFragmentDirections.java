/*
 * Builds the navigation directions that leave the home screen: two actions without arguments, to
 * settings and to auth, and one action to news details that carries a news id and a category
 * color. The news-details action keeps its values in a map keyed by argument name and turns them
 * into a Bundle only when navigation asks for its arguments, so setters called after creation
 * still change what is sent.
 */
package torlebex.zephyr.mediterana.ui.home;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import torlebex.zephyr.mediterana.R;

public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  public static NavDirections actionHomeDestToSettingsDest() {
    return new ActionOnlyNavDirections(R.id.action_home_dest_to_settings_dest);
  }

  public static NavDirections actionHomeDestToAuthDest() {
    return new ActionOnlyNavDirections(R.id.action_home_dest_to_auth_dest);
  }

  /**
   * Both values must be given up front; the returned object can still be altered with its setters
   * before it is passed to navigate.
   */
  public static ActionHomeDestToNewsDetailsDest actionHomeDestToNewsDetailsDest(long newsId,
      int categoryColor) {
    return new ActionHomeDestToNewsDetailsDest(newsId, categoryColor);
  }

  public static class ActionHomeDestToNewsDetailsDest implements NavDirections {
    /**
     * The keys "newsId" and "categoryColor" must match the keys the news-details args class reads,
     * or that side throws for a missing argument.
     */
    private final HashMap arguments = new HashMap();

    private ActionHomeDestToNewsDetailsDest(long newsId, int categoryColor) {
      arguments.put("newsId", newsId);
      arguments.put("categoryColor", categoryColor);
    }

    @NonNull
    public ActionHomeDestToNewsDetailsDest setNewsId(long newsId) {
      this.arguments.put("newsId", newsId);
      return this;
    }

    @NonNull
    public ActionHomeDestToNewsDetailsDest setCategoryColor(int categoryColor) {
      this.arguments.put("categoryColor", categoryColor);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, with the id written by putLong and the color by
      // putInt, so the receiver's getLong and getInt find the types they expect.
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
    @IdRes
    public int getActionId() {
      return R.id.action_home_dest_to_news_details_dest;
    }

    public long getNewsId() {
      return (long) arguments.get("newsId");
    }

    public int getCategoryColor() {
      return (int) arguments.get("categoryColor");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionHomeDestToNewsDetailsDest that = (ActionHomeDestToNewsDetailsDest) object;
        // Equality needs the same keys present, the same two values and the same action id.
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
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the 64-bit id into 32 bits by XORing its high half into its low half; for id 1 this
      // adds 1, giving 31 + 1 = 32 before the color step.
      result = 31 * result + (int)(getNewsId() ^ (getNewsId() >>> 32));
      result = 31 * result + getCategoryColor();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeDestToNewsDetailsDest(actionId=" + getActionId() + "){"
          + "newsId=" + getNewsId()
          + ", categoryColor=" + getCategoryColor()
          + "}";
    }
  }
}
