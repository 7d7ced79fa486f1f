// Stand-in for Umeng push's alias tracker (com.umeng.message.UTrack); only its callback is used.
package com.umeng.message;

public class UTrack {
    /** Result of an alias operation. */
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
