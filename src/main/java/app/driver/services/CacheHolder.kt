package app.driver.services

/** Where the captcha manager's owner keeps its cached values. */
class CacheHolder
