// Stand-in for the Amazon ad SDK's AdProperties: what is known of a loaded ad (nothing here).
package com.amazon.device.ads;

public class AdProperties
{
}
