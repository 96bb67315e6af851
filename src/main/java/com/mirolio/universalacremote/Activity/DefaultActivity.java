package com.mirolio.universalacremote.Activity;

/**
 * The offline start: the same flow as StartActivity, without the ad screens before it.
 */
public class DefaultActivity extends StartActivity {
}
