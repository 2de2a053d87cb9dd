/*
 * Stand-in for the game SDK's common core (the maker's, not served), which loads this channel
 * plug-in: the init parameters (none of them read by the plug-in).
 */
package com.evvanor.common.model;

public class QxInitParams {
}
