package alnenia.liveness

/**
 * The plain HTTP caller of the liveness views, under the package name the camera preview uses.
 */
typealias ApiCaller = alnenia.liveness.utils.ApiCaller
