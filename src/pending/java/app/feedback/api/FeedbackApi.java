package app.feedback.api;

import app.device.EmptyResponse;

import ye.a_2;
import ye.l_2;
import ye.o;
import ye.p_2;
import ye.q_2;
import ye.s_2;

public interface FeedbackApi {
    @p_2("feedback/{feedback_id}")
    Object updateFeedback(@s_2("feedback_id") String feedbackId, @a_2 SupportRequest supportRequest, sd.d_2<? super EmptyResponse> continuation);

    /**
     * Uploads the attachment under the image sub-path of the same feedback id that updateFeedback
     * targets.
     */
    @l_2
    @o("feedback/{feedback_id}/image")
    Object uploadFeedbackImage(@s_2("feedback_id") String feedbackId, @q_2 de.w_2 supportAttachment, sd.d_2<? super EmptyResponse> continuation);
}
