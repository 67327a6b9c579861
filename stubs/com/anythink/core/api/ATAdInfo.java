// Stand-in for the ad SDK's ad info (the ad service is not rebuilt): the splash stand-in hands one to onAdShow.
package com.anythink.core.api;

public class ATAdInfo {
}
