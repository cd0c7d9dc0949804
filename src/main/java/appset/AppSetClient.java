/*
 * Requests an app set ID as a Task. getAppSetId asks the availability checker first. Only when the
 * checker returns 0 does it build a task API call carrying the APP_SET_ID feature and pass it to
 * the inherited execute method. Any other result gives a task that has already failed with an
 * ApiException. The Api descriptor is built once in the static block, and every instance passes it
 * to the ApiClient constructor.
 */
package appset;

import android.content.Context;

import com.google.android.gms.common.api.Status;

import api.Api;
import api.ApiClient;
import api.ApiException;
import apicall.BuiltTaskApiCall;
import apicall.TaskApiCall;
import appsetid.AppSetFeatures;
import appsetid.AppSetIdClient;
import appsetid.AppSetIdInfo;
import common.AvailabilityChecker;
import common.Feature;
import tasks.Task;
import tasks.TaskUtils;

public final class AppSetClient extends ApiClient<Api.ApiOptions.NoOptions> implements AppSetIdClient {

    public static final Api<Api.ApiOptions.NoOptions> appSetApi;


    static {
        Api.ClientKey clientKey = new Api.ClientKey<>();
        AppSetApiFactory factory = new AppSetApiFactory();
        appSetApi = new Api<>("AppSet.API", factory, clientKey);
    }

    public final Context context;
    public final AvailabilityChecker availability;

    public AppSetClient(Context context, AvailabilityChecker availability) {
        super(context, appSetApi, Api.ApiOptions.NO_OPTIONS, ApiClient.Settings.DEFAULT);

        this.context = context;
        this.availability = availability;
    }

    @Override
    public final Task<AppSetIdInfo> getAppSetId() {
        // Only a result of 0 takes the remote path; every other code falls through to the failed
        // task below.
        int availabilityCode = availability.checkAvailability(this.context, 212800000);
        if (availabilityCode == 0) {
            TaskApiCall.Builder builder = new TaskApiCall.Builder<>();
            builder.features = new Feature[]{AppSetFeatures.APP_SET_ID};
            builder.remoteCall = new ExerciseMultiHandler(this);
            builder.autoResolveMissingFeatures = false;
            builder.methodKey = 27601;
            // The builder's fields are copied explicitly here, so they must all be set before this
            // line.
            BuiltTaskApiCall call = new BuiltTaskApiCall(builder, builder.features, builder.autoResolveMissingFeatures, builder.methodKey);
            return this.execute(0, call);

        }
        Exception exception = new ApiException(new Status(null, 17));
        return TaskUtils.forException(exception);
    }





}
