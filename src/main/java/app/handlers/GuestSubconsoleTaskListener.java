package app.handlers;

import com.lanviria.kirimaja.Controller.GuestSubConsoleSelectedActivity;

public class GuestSubconsoleTaskListener implements d.e.a.b.k.c_2<d.e.c.r.o> {
    public final GuestSubConsoleSelectedActivity activity;

    public GuestSubconsoleTaskListener(GuestSubConsoleSelectedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d.e.a.b.k.h_2<d.e.c.r.o> task) {
        // If the task fails this check, activity.token stays as it was.
        if (!task.n()) return;

        // register token only
        activity.token = task.j().b();
    }
}
