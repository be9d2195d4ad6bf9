/*
 * Callback that receives either the IOException or the G_2 response for an i_2 call.
 */
package de;

import java.io.IOException;

public interface j {
    void onFailure(i_2 call, IOException e);

    void onResponse(i_2 call, G_2 response);
}
