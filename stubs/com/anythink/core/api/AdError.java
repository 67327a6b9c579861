// Stand-in for the ad SDK's error (the ad service is not rebuilt): the splash stand-in hands one to onNoAdError.
package com.anythink.core.api;

/**
 * No code or message here, unlike the SDK's AdError, which reports them through getters.
 */
public class AdError {
}
