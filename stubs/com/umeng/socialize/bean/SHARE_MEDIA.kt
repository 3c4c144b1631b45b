/* Stand-in for the Umeng share SDK's SHARE_MEDIA (not served here): the one platform the app asks about. */
package com.umeng.socialize.bean

enum class SHARE_MEDIA(val packageName: String) {
    WEIXIN("com.tencent.mm")
}
