/*
 * Reports whether the device has an active network, through one eagerly created instance whose
 * getInstance ignores its context. On API 23 and up it asks for the active network's capabilities
 * and checks the transport type; on older versions it uses the active NetworkInfo's isConnected. A
 * network counts as online by its transport alone, whether or not it actually reaches the
 * internet.
 */
package com.torlarel.munchimogame;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public class NetworkUtil
{
  private static NetworkUtil instance = new NetworkUtil();

  /**
   * The context parameter is unused; every call returns the same instance.
   */
  public static NetworkUtil getInstance(Context context)
  {
    return instance;
  }

  public boolean isOnline(Context context)
  {
    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    
    // getActiveNetwork and NetworkCapabilities exist only from API 23 (M), hence the split.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
    {
      Network network = cm.getActiveNetwork();
      
      if(network == null)
        return false;
      
      NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
      
      if(capabilities == null)
        return false;
      
      // Only these four transports count as online, so a network whose only transport is, for
      // example, VPN returns false.
      return
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH);
    }
    else
    {
      NetworkInfo ni = cm.getActiveNetworkInfo();
      
      if(ni == null || !ni.isConnected())
        return false;
      else
        return true;
    }
  }
}
