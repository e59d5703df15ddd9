/*
 * Routes log messages to LogUtils and cuts any message longer than LOG_SINGLE_LINE_MAX_COUNT into
 * numbered pieces, so that no single call carries more than that much message text. printLog does
 * the splitting and hands each piece to a callback. The level-specific wrappers pick the LogUtils
 * level through that callback. Their one-argument forms use featureConfig.appCode as the tag.
 * printLogList logs a whole list between a fixed opening line and a fixed closing line.
 */
package com.bravobex.base.extension

import com.bravobex.base.utils.blankj.LogUtils

const val HTTP_LOG_TAG = "HttpLog"

/**
 * Limit on message characters per log call; the "~~n~~ | " prefix that printLog adds comes on top
 * of it.
 */
const val LOG_SINGLE_LINE_MAX_COUNT = 1000

/**
 * On a top-level function this locks the file's class object, so two concurrent printLogList calls
 * never interleave their blocks; printLog on its own takes no lock.
 */
@Synchronized
fun printLogList(list: ArrayList<String>?, tag: String) {
    // A null or empty list logs nothing, not even the opening and closing lines.
    if (list.isNullOrEmpty()) return
    LogUtils.vTag(tag, "\u2554\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550")
    for (strLog in list) {
        // Every piece is logged at verbose level with a fixed prefix, whatever level the caller
        // might use elsewhere.
        printLog(tag, strLog) { logTag, logInfo2 ->
            LogUtils.vTag(logTag, "\u2551 ${logInfo2}")
        }
    }
    LogUtils.vTag(tag, "\u255a\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550")
}

/**
 * Splits messages longer than [LOG_SINGLE_LINE_MAX_COUNT] into numbered chunks before logging.
 */
fun printLog(
    logTag: String?,
    logInfo: String?,
    log: (logTag: String, logInfo: String) -> Unit = { tag, info -> LogUtils.vTag(tag, info) }
) {
    // A null tag falls back to "GWM", and a null message is logged as an empty string.
    val trueTag = logTag ?: "GWM"
    var strLog = logInfo ?: ""
    // A message of exactly 1000 characters is logged whole, with no numbering.
    if (strLog.length <= LOG_SINGLE_LINE_MAX_COUNT) {
        log.invoke(trueTag, strLog)
        return
    }
    var index = 1
    // For 2500 characters this logs ~~1~~ with chars 0..999 and ~~2~~ with chars 1000..1999, then
    // exits with 500 left, which the tail step logs as ~~3~~.
    while (strLog.length > LOG_SINGLE_LINE_MAX_COUNT) {
        val substring = String.format("~~%d~~ | %s", index, strLog.substring(0, LOG_SINGLE_LINE_MAX_COUNT))
        log.invoke(trueTag, substring)
        strLog = strLog.substring(LOG_SINGLE_LINE_MAX_COUNT)
        index += 1
    }
    // The remainder is empty when the length is an exact multiple of the limit, so a
    // 2000-character message gives only two pieces.
    if (strLog.isNotEmpty()) {
        val substring = String.format("~~%d~~ | %s", index, strLog)
        log.invoke(trueTag, substring)
    }
}

fun printALog(logInfo: String?) {
    printALog(featureConfig.appCode, logInfo)
}

fun printALog(logTag: String?, logInfo: String?) {
    printLog(logTag, logInfo) { logTag, logInfo ->
        LogUtils.aTag(logTag, logInfo)
    }
}

fun printVLog(logInfo: String?) {
    printVLog(featureConfig.appCode, logInfo)
}

fun printVLog(logTag: String?, logInfo: String?) {
    printLog(logTag, logInfo) { logTag, logInfo ->
        LogUtils.vTag(logTag, logInfo)
    }
}

fun printILog(logInfo: String) {
    printILog(featureConfig.appCode, logInfo)
}

fun printILog(logTag: String?, logInfo: String?) {
    printLog(logTag, logInfo) { logTag, logInfo ->
        LogUtils.iTag(logTag, logInfo)
    }
}

fun printDLog(logInfo: String) {
    printDLog(featureConfig.appCode, logInfo)
}

fun printDLog(logTag: String?, logInfo: String?) {
    printLog(logTag, logInfo) { logTag, logInfo ->
        LogUtils.dTag(logTag, logInfo)
    }
}

fun printWLog(logInfo: String) {
    printWLog(featureConfig.appCode, logInfo)
}

fun printWLog(logTag: String?, logInfo: String?) {
    printLog(logTag, logInfo) { logTag, logInfo ->
        LogUtils.wTag(logTag, logInfo)
    }
}

fun printELog(logInfo: String) {
    printELog(featureConfig.appCode, logInfo)
}

fun printELog(logTag: String?, logInfo: String?) {
    printLog(logTag, logInfo) { logTag, logInfo ->
        LogUtils.eTag(logTag, logInfo)
    }
}
