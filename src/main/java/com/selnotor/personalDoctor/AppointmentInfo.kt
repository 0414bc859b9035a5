/*
 * Empty class used as the response type for appointment-info requests and the appointment header
 * view.
 */
package com.selnotor.personalDoctor

class AppointmentInfo
