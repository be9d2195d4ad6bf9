package app.auth2;

import app.device.EmptyResponse;

import auth.model.ConfirmCodeResponse;
import auth.model.GuestAuthResponse;

import ye.t_2;
import ye.y_2;

public interface AuthService {

    /**
     * Each method takes its continuation last. fetchGuestAuth and verifyOtp differ only in their
     * second named field and result type.
     */
    @ye.f_2
    Object fetchGuestAuth(@y_2 String str, @t_2("email") String str2, @t_2("guestToken") String str3, sd.d_2<? super EmptyResponse> continuation);

    @ye.o
    Object createSession(@y_2 String str, sd.d_2<? super GuestAuthResponse> continuation);

    @ye.f_2
    Object verifyOtp(@y_2 String str, @t_2("email") String str2, @t_2("otp") String str3, sd.d_2<? super ConfirmCodeResponse> continuation);
}
