package com.lanviria.kirimaja;

import static org.junit.Assert.assertEquals;

import com.lanviria.kirimaja.Controller.HomeActivity;

import org.junit.Test;

public class HomeTest extends AppTest {

    @Test
    public void loggedOutHomeShowsServerGreeting() {
        HomeActivity home = open(HomeActivity.class, null);
        await(() -> home.tvGreeting.getText().length() > 0);
        assertEquals("Selamat datang! Login untuk mulai mengirim paket.", home.tvGreeting.getText().toString());
    }
}
