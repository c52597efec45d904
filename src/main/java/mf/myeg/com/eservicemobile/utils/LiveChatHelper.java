package mf.myeg.com.eservicemobile.utils;

import android.content.Context;
import android.net.Uri;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.rest.ChatService;
import mf.myeg.com.eservicemobile.rest.RetrofitWrapper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The help desk's live chat, on the app's server: the chat page, and whether an operator is online
 * (operator_checker.php answers "1" when one is).
 */
public class LiveChatHelper {

    private static final String CHAT_PAGE = "/chat.php";
    private static final String OPERATOR_ONLINE = "1";

    public interface OnLiveChatCheckListener {
        void getLiveChatCheckResult(boolean available);
    }

    public static String getLiveChatUrl(Context context) {
        String serverUrl = ((EServiceMobileApplication) context.getApplicationContext()).getURL();
        return Uri.parse(serverUrl).buildUpon().path(CHAT_PAGE).build().toString();
    }

    /**
     * Asks the server in the background; the answer comes to the listener on the main thread, false
     * when the server cannot be reached.
     */
    public void checkChatLive(final OnLiveChatCheckListener listener) {
        EServiceMobileApplication app = EServiceMobileApplication.getInstance();
        ChatService chatService = new RetrofitWrapper(app, "", false, false).getRetrofit().create(ChatService.class);
        chatService.chatAvailability().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                listener.getLiveChatCheckResult(response.isSuccessful() && response.body() != null
                        && OPERATOR_ONLINE.equals(response.body().trim()));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                listener.getLiveChatCheckResult(false);
            }
        });
    }
}
