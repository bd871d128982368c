/*
 * Hooks ScaleAnimation.tick onto Architectury's client post-tick event, so pending scale
 * animations advance once per client tick.
 */
package com.priradex.scalecookie;

import dev.architectury.event.events.client.ClientTickEvent;

public class ClientTickHandler {

    private ClientTickHandler() {}

    public static void register() {
        ClientTickEvent.CLIENT_POST.register(client -> {
            ScaleAnimation.tick();
        });
    }
}
