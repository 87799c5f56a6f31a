/*
 * Listens for ACTION_CLOSE_SYSTEM_DIALOGS broadcasts and maps their "reason" extra to one of the
 * Callback methods: home key, recent apps or lock. The constructor registers the receiver with the
 * given context, so it is live as soon as the object exists. unregister detaches it through that
 * same stored context. A null callback still receives broadcasts but ignores them.
 */
package app.report;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

public class HomeKeyWatcher {
    public BroadcastReceiver receiver = null;
    public Context context = null;

    public Callback callback = null;

    public HomeKeyWatcher(Context context, Callback callback)
    {
        this.context = context;
        this.callback = callback;
        receiver = new BroadcastReceiver(){
            @Override
            public void onReceive(Context context, Intent intent)
            {
                if(intent!=null&&intent.getAction().equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
                {
                    // A missing or empty reason drops the broadcast without calling anything.
                    String reason = intent.getStringExtra("reason");
                    if(!TextUtils.isEmpty(reason))
                    {
                        // Any reason other than "homekey", "recentapps" and "lock" does nothing.
                        if(reason.equals("homekey"))
                        {
                            if(HomeKeyWatcher.this.callback != null)
                                HomeKeyWatcher.this.callback.onHome();
                        }
                        else if(reason.equals("recentapps"))
                        {
                            if(HomeKeyWatcher.this.callback!=null)
                                HomeKeyWatcher.this.callback.onRecentApps();
                        }
                        else if(reason.equals("lock"))
                        {
                            if(HomeKeyWatcher.this.callback != null)
                                HomeKeyWatcher.this.callback.onLock();
                        }
                    }
                }
            }
        };
        context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    public void unregister()
    {
        if(receiver != null)
        {
            context.unregisterReceiver(receiver);
            // Nulling the field turns a second unregister into a no-op, since unregisterReceiver
            // throws IllegalArgumentException for a receiver that is not registered.
            receiver = null;
        }
    }

    public interface Callback{
        void onRecentApps();
        void onHome();
        void onLock();
    }
}
