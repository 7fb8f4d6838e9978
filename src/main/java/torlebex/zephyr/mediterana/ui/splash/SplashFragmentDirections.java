/*
 * Supplies the navigation actions leaving the splash screen, both without arguments: one goes to
 * the auth destination and the other goes straight to home.
 */
package torlebex.zephyr.mediterana.ui.splash;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import torlebex.zephyr.mediterana.R;

public class SplashFragmentDirections {
  private SplashFragmentDirections() {
  }

  public static NavDirections actionSplashDestToAuthDest() {
    return new ActionOnlyNavDirections(R.id.action_splash_dest_to_auth_dest);
  }

  public static NavDirections actionSplashDestToHomeDest() {
    return new ActionOnlyNavDirections(R.id.action_splash_dest_to_home_dest);
  }
}
