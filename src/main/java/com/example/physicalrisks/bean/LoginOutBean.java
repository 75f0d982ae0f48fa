package com.example.physicalrisks.bean;

/**
 * Reply of the logout call; the app reads nothing from it.
 */
public class LoginOutBean {
}
