/*
 * Keeps one process-wide state number and broadcasts each change to registered handler messages.
 * updateState sends a copy of every stored template with the old state in arg1, the new state in
 * arg2 and the plan model in obj. StateHandler unpacks these into onStateChanged on its own
 * looper.
 */
package top.dorlatec.edgefix.application.ui.fragment;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.common.protocol.HomePlanModel;

public class ScheduerState {

    private static ScheduerState sInst = new ScheduerState();
    private int currentState = 0;
    private List<Message> callbackMessages = new ArrayList<>();

    public static ScheduerState get() {
        return sInst;
    }

    private ScheduerState() {
    }


    public void addCallbackMsg(Message msg) {
        callbackMessages.add(msg);
    }

    /**
     * Setting the current value again sends nothing; from the start value 0, updateState(2, m)
     * delivers arg1 0 and arg2 2.
     */
    public void updateState(int newState, HomePlanModel planModel) {
        if (newState == currentState) {
            return;
        }
        int lastState = currentState;
        currentState = newState;
        for (Message msg : callbackMessages) {
            // Templates are copied, never sent themselves, so they stay reusable for every later
            // change.
            Message copy = Message.obtain(msg);
            copy.arg1 = lastState;
            copy.arg2 = newState;
            copy.obj = planModel;
            copy.sendToTarget();
        }
    }


    public static class StateHandler extends Handler {
        private WeakReference<Object> ref;

        public StateHandler(Object obj) {
            this.ref = new WeakReference<Object>(obj);
        }

        @Override
        public void handleMessage(Message msg) {
            onStateChanged(msg.arg1, msg.arg2, (HomePlanModel) msg.obj);
        }

        protected void onStateChanged(int lastState, int newState, HomePlanModel planModel) {

        }
    }

}
