// Stand-in for the NetEase NIM IM SDK (not served by any registry): the kinds of recording the
// SDK's AudioRecorder is asked for. The stand-in recorder writes the same file for each (see
// AudioRecorder).
package com.netease.nimlib.sdk.media.record;

public enum RecordType {
    AMR, AAC
}
