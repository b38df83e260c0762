package com.leon.ang.core.hex

/** 响应基类: every VO that ResponseStreamFactory decodes from a reply's hex data. */
open class IResponse
