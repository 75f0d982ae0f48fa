package com.example.physicalrisks.bean;

/**
 * Parameter type of IEventCenterView.onIncidentEvent; nothing produces or reads it.
 */
public class IncidentEventBean {
}
