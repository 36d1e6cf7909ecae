netsh wlan start hostednetwork
