/*
 * Marker type for the events a BaseViewModel pushes; it declares no members.
 */
package com.obtelix.flashpay.ui.core

interface BaseViewEvents
