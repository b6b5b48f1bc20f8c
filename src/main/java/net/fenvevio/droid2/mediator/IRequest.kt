/*
 * Marker for a request answered with a TResponse.
 */
package net.fenvevio.droid2.mediator

interface IRequest<TResponse>
