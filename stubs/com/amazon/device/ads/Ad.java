// Stand-in for the Amazon ad SDK's Ad: an ad that reports to an AdListener.
package com.amazon.device.ads;

public interface Ad
{
}
