package app.callbacks;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.JnkScannerXActivity;

// Continuation state for JnkScannerXActivity.showDatas()
@yd.e_2(c = "antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.JnkScannerXActivity",
        f = "JnkScannerXActivity.kt", l = 849, m = "showDatas")
public final class ShowDatasContinuation extends yd.c_2 {
    public final JnkScannerXActivity activity;
    public Object result;
    public int resultFlags;
    public Object savedState;

    public ShowDatasContinuation(JnkScannerXActivity activity,
                                  wd.d_2<? super ShowDatasContinuation> completion) {
        super((wd.d_2) completion);
        this.activity = activity;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.resultFlags |= 0x80000000;
        return JnkScannerXActivity.showDatas(activity, this);
    }
}
