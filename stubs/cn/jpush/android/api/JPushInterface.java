package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

/**
 * Stand-in for the JPush push service: it records the alias and tags that the app hands over and
 * calls back with 0 (success).
 */
public class JPushInterface {

    public static String alias;
    public static Set<String> tags;

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        JPushInterface.alias = alias;
        JPushInterface.tags = tags;
        // Runs the callback synchronously; real JPush calls it later.
        callback.gotResult(0, alias, tags);
    }
}
