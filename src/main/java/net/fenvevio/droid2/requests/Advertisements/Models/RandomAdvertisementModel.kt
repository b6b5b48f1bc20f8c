/*
 * Mutable holder for an advertisement's title, text and image location.
 */
package net.fenvevio.droid2.requests.Advertisements.Models

class RandomAdvertisementModel (var title: String,var text: String,var imageLocation: String)
