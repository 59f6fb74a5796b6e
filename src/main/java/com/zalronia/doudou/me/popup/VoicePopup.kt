package com.zalronia.doudou.me.popup

/**
 * Recording or playback states; the values only need to be distinct.
 */
const val STATE_RECORD_NORMAL = 0
const val STATE_RECORD_RECORDING = 1
const val STATE_RECORD_SUCCESS = 2
const val STATE_PLAY_PLAYING = 3
